// Stand-in for the ad SDK's mode callbacks (no registry serves it).
package hotnews.ads.network;

public interface AdStateListener {
    void onDefaultMode();

    void onPrimaryMode();

    void onSecondaryMode();

    void onCheckMode();
}
