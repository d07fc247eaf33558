// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.Td.QQ (Pangle SDK internal, a dynamic layout node): tp() gives its brick (itself), mZx() its type, none.
package com.bytedance.sdk.component.adexpress.dynamic.Td;

public class QQ {
    public QQ tp() {
        return this;
    }

    public String mZx() {
        return null;
    }
}
