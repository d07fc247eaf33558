// Stand-in for com.applovin.impl.f4 (AppLovin SDK internal): a task with result f4.b and callback f4.c; arrraw does nothing.
package com.applovin.impl;

public class f4 {
    public static void arrraw(f4 task, c callback, b result) {
    }

    public static class b {
    }

    public interface c {
        void a(b result);
    }
}
