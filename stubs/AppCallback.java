/* Stand-in for the ad network's SDK: the callback the MIDlet implements; no ad is shown. */
public interface AppCallback {

    void constructorMainApp();

    void startMainApp();

    void resumeMainApp();
}
