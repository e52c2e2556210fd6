/*
 * Remote call that submits the stored request to the object it receives; that object must be a
 * RemoteService, and RemoteException from submit propagates.
 */
package unnamed;

import android.os.RemoteException;

public final class RequestConsumer implements RemoteCall {
    public final RequestParams requestData;

    public RequestConsumer(RequestParams requestData) {
        this.requestData = requestData;
    }

    @Override
    public final void accept(Object obj) throws RemoteException {
        RequestParams requestData = this.requestData;
        ((RemoteService) obj).submit(requestData);
    }
}
