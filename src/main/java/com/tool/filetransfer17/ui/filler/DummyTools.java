/*
 * Holds independent helpers with no fields: some build a Date for the current time, some print
 * Hello, some compare clock readings, some always throw, and some run empty loops. No method calls
 * another or depends on call order.
 */
package com.tool.filetransfer17.ui.filler;

import java.util.Date;

/**
 * Has no state, so instances differ only by identity.
 */
public class DummyTools {
    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so every call ends by
     * throwing it, with the original as its cause.
     */
    void failHard() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Ignores its argument, which may be null or empty, and prints Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, so callers can modify it without affecting others.
     */
    Date newDate() {
        Date result = new Date();
        return result;
    }

    /**
     * The clock is read three times: now, then once per test. With now 500 and later reads 500 and
     * 500, the second test matches and prints the standstill message; readings within the same
     * millisecond give that result.
     */
    void compareTimes() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date today() {
        Date result = new Date();
        return result;
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void alwaysFail() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, index 0 through 9, with nothing read or written outside the loop.
     */
    void spin() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    Date currentDate() {
        Date result = new Date();
        return result;
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void idle() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date now() {
        Date result = new Date();
        return result;
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestamp() {
        Date result = new Date();
        return result;
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void countToTen() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void helloToConsole(String[] args) {
        System.out.println("Hello");
    }
}
