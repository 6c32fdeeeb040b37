/* Stand-in for Flutter's Android embedding, which no registry here serves: plain, only what the project calls. */
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The engine's messenger; the Dart side calls in with invokeFromDart and reads what it got with receivedByDart. */
public class DartExecutor implements BinaryMessenger {
    /** Stands for a notImplemented() among the replies; Dart sees it as a MissingPluginException. */
    public static final Object NOT_IMPLEMENTED = "notImplemented";

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<MethodCall>> toDart = new HashMap<>();

    @Override
    public void send(String channel, MethodCall call) {
        receivedByDart(channel).add(call);
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** A call from Dart; returns the replies its future got, none while it waits. One on a channel with no handler is dropped. */
    public List<Object> invokeFromDart(String channel, String method, Object arguments) {
        List<Object> replies = new ArrayList<>();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    replies.add(result);
                }

                @Override
                public void notImplemented() {
                    replies.add(NOT_IMPLEMENTED);
                }
            });
        }
        return replies;
    }

    /** The calls that reached the Dart side on the channel, oldest first. */
    public List<MethodCall> receivedByDart(String channel) {
        return toDart.computeIfAbsent(channel, c -> new ArrayList<>());
    }
}
