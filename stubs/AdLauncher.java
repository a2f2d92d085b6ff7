/* Stand-in for the ad network's SDK: no ad is shown; it only calls back per "showAt". */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class AdLauncher {

    public AdLauncher(AppCallback app, Hashtable params) {
        Object showAt = params.get("showAt");
        if ("start".equals(showAt)) {
            app.constructorMainApp();
            app.startMainApp();
        } else if ("mid".equals(showAt)) {
            app.resumeMainApp();
        } else if ("end".equals(showAt)) {
            ((MIDlet) app).notifyDestroyed();
        }
    }
}
