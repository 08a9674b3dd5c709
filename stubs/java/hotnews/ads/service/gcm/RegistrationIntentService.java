// Stand-in for the push SDK's registration service (no registry serves it): it registers nothing
// and ends itself.
package hotnews.ads.service.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RegistrationIntentService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
