/* Stand-in for Flutter's Android embedding, which no registry here serves: plain, only what the project calls. */
package io.flutter.plugin.common;

/** Carries method calls between the platform and Dart as Java objects, with no byte codec. */
public interface BinaryMessenger {
    /** Sends a call to the Dart side on the channel. */
    void send(String channel, MethodCall call);

    /** Hands each call that Dart makes on the channel to the handler. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
