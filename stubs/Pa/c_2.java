// Stands in for EventBus under its shortened name (d() the default bus, n(event) posts): hands on to eventbus-java.
package Pa;

import org.greenrobot.eventbus.EventBus;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 d() { return DEFAULT; }

    public void n(Object event) { EventBus.getDefault().post(event); }
}
