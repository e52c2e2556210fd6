/*
 * Client for the API registered as "AppSet.API". Its single task method first checks that Google
 * Play services meets a version floor. If so, it builds one call and submits it through the
 * inherited e(...); otherwise it returns a task that has already failed.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetClient extends dg1<zf1.d.c> implements vd1 {
    /**
     * Static fields initialize in textual order, so the key and the builder already exist when API
     * is constructed with them.
     */
    public static final zf1.g<ServiceClient> CLIENT_KEY = new zf1.g<>();
    public static final zf1.a<ServiceClient, zf1.d.c> CLIENT_BUILDER = new ServiceClientFactory();
    public static final zf1<zf1.d.c> API = new zf1<>("AppSet.API", AppSetClient.CLIENT_BUILDER, AppSetClient.CLIENT_KEY);
    public final Context context;
    public final GoogleApiAvailabilityLight apiAvailability;

    public AppSetClient(Context context, GoogleApiAvailabilityLight apiAvailability) {
        super(context, API, zf1.d.a, dg1.a.c);
        this.context = context;
        this.apiAvailability = apiAvailability;
    }

    @Override
    public final Task<wd1> a() {
        // Needs a minimum Google Play services version, else fails with status 17.
        if (this.apiAvailability.isGooglePlayServicesAvailable(this.context, 212800000) == 0) {
            dh1.a builder = dh1.a();
            builder.d(be1.a);
            builder.b(new rf7(this));
            builder.c(false);
            builder.e(27601);
            return e(builder.a());
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
