/* Stand-in for Flutter's Android embedding, which no registry here serves: plain, only what the project calls. */
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
