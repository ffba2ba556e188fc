/*
 * An Activity that only sets one layout as its content in onCreate; its remaining members are
 * standalone helpers. They read the clock, return Dates, print Hello, loop ten times doing nothing
 * or throw a wrapped exception, share no fields and never call one another.
 */
package com.tool.filetransfer17.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import com.lhzgytd.adguored.R;

import java.util.Date;

/**
 * Uses the platform Activity base and stores nothing between calls.
 */
public class PlaceholderActivity extends Activity {
    /**
     * Iterates with index 0 to 9; the body is empty, so it returns with no effect.
     */
    void spin() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    void busyLoop() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    /**
     * Each call builds a separate Date at the current millisecond.
     */
    Date now() {
        Date result = new Date();
        return result;
    }

    /**
     * Static and independent of any instance; the argument array is not used.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        Date result = new Date();
        return result;
    }

    Date today() {
        Date result = new Date();
        return result;
    }

    void tick() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    /**
     * The thrown Exception becomes the cause of a RuntimeException, so this method never completes
     * normally.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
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

    void countToTen() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    public static void greet(String[] args) {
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

    void failHard() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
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

    void idle() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void emptyLoop() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    /**
     * Three reads of the wall clock: the first is kept, the second tests for going backwards, the
     * third for standing still, so between them the outcome can shift by one millisecond.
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

    void alwaysFail() {
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Calls the superclass first as the framework requires, then sets this activity's single
     * layout.
     */
    @Override()
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_tool_filetransfer17_ui_bixsoo14_activity_barozl11);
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

    Date currentDate() {
        Date result = new Date();
        return result;
    }
}
