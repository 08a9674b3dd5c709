// Stand-in for the ad SDK's environment switch (no registry serves it).
package hotnews.ads.config;

public class AdEnvironment {
    public static boolean testMode;
}
