/*
 * Bridges a remote ad-callback interface onto two local objects. Ad content queries for extras,
 * info, video, image, text, type, wrapper and assets go straight to the AdResponseHolder. Bundle
 * events and destroy go to the Listener. The ad unit id comes from the stored field, and
 * getWrappedListener hands out the listener itself wrapped for the binder boundary. No state is
 * kept beyond the three final fields set in the constructor, so each answer is whatever its target
 * returns at call time.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

public final class AdDelegateStub extends AbstractRemoteCallback {
    public final AdResponseHolder adResponse;
    public final String adUnitId;
    public final Listener listener;

    public AdDelegateStub(String adUnitId, Listener listener, AdResponseHolder adResponse) {
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.adResponse = adResponse;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) throws RemoteException {
        // Forwarded as is; the listener alone decides what a received bundle means.
        listener.handleBundle(bundle);
    }

    @Override
    public final boolean onBundleCheck(Bundle bundle) throws RemoteException {
        // The listener's boolean is returned unchanged, with no default of its own.
        return listener.checkBundle(bundle);
    }

    @Override
    public final void onBundleEvent(Bundle bundle) throws RemoteException {
        listener.reportBundle(bundle);
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        return adResponse.getExtras();
    }

    @Override
    public final AdInfo getAdInfo() throws RemoteException {
        return adResponse.getAdInfo();
    }

    @Override
    public final VideoSubInfo getVideoInfo() throws RemoteException {
        return this.adResponse.getVideoInfo();
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        return adResponse.getWrapper();
    }

    @Override
    public final String getAdType() throws RemoteException {
        return adResponse.getAdType();
    }

    @Override
    public final ImageInfo getImageInfo() throws RemoteException {
        return adResponse.getImageInfo();
    }

    @Override
    public final IObjectWrapper getWrappedListener() throws RemoteException {
        // Wraps the listener, not adResponse, so the remote side gets back the same object that
        // receives bundle callbacks.
        return ObjectWrapper.wrap(listener);
    }

    @Override
    public final String getHeadline() throws RemoteException {
        return adResponse.getHeadline();
    }

    @Override
    public final String getBody() throws RemoteException {
        return adResponse.getBody();
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        return adResponse.getCallToAction();
    }

    @Override
    public final String getAdUnitId() throws RemoteException {
        return adUnitId;
    }

    @Override
    public final void onDestroy() throws RemoteException {
        // Only the listener is told; adResponse is left untouched by destroy.
        listener.destroy();
    }

    @Override
    public final List getAssets() throws RemoteException {
        return adResponse.getAssets();
    }
}
