/*
 * Collects stateless helpers: they compare successive clock readings, return the current Date,
 * print Hello, run empty loops or throw a wrapped exception. Each method stands alone with no
 * fields, calls to other members or required order.
 */
package com.tool.filetransfer17.ui.filler;

import java.util.Date;

/**
 * Its methods are package-private apart from the static printers, so only this package can reach
 * the instance helpers.
 */
public class DummyUtils {
    /**
     * Compares a captured reading with two later ones; a wall clock moved backwards between reads
     * prints the time-travel message, otherwise equal or later readings choose the other two.
     */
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

    /**
     * Catches its own checked Exception and rethrows it wrapped, so callers need no throws clause
     * but always receive a RuntimeException.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a fresh Date set to the moment of the call.
     */
    Date now() {
        Date result = new Date();
        return result;
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The loop counts index from 0 to 9 and does nothing else.
     */
    void idle() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    Date currentDate() {
        Date result = new Date();
        return result;
    }

    Date newDate() {
        Date result = new Date();
        return result;
    }

    /**
     * Prints Hello followed by a line break; the arguments are never read.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date today() {
        Date result = new Date();
        return result;
    }

    public static void helloToConsole(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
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

    void alwaysFail() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spin() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    void failHard() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void countToTen() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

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

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With now 2000 and later reads 2001 and 2002, neither earlier nor equal holds, so it prints
     * that time still moves forward.
     */
    void logClockDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
