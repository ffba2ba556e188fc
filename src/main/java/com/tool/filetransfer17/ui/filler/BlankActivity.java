/*
 * An Activity whose onCreate only sets a single layout as its content. Its other members are
 * self-contained helpers that read the clock, build Dates, print a greeting, throw a wrapped
 * exception or run an empty loop. None of them call each other, and the class has no fields, so
 * nothing is shared between calls and no call order matters.
 */
package com.tool.filetransfer17.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import com.lhzgytd.adguored.R;

import java.util.Date;

/**
 * Extends the platform Activity directly and keeps no instance state.
 */
public class BlankActivity extends Activity {
    /**
     * Each condition reads the clock again, so three separate readings are compared with now: with
     * now 1000, a second read of 1000 fails the first test, and a third read of 1001 fails the
     * equality test, printing the forward message.
     */
    void checkClock() {
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a clock set back between reads can take
        // this branch.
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

    public static void helloToConsole(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown as a RuntimeException with it as the
     * cause, so the method declares no throws yet never returns normally.
     */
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

    /**
     * Each call returns a new mutable Date holding the current time to the millisecond.
     */
    Date now() {
        Date result = new Date();
        return result;
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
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

    /**
     * super.onCreate must run first, or the framework rejects the activity; the layout is set only
     * after it.
     */
    @Override()
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_tool_filetransfer17_ui_bixsoo14_activity_amomgt19);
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

    Date today() {
        Date result = new Date();
        return result;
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

    void probeTime() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten times with index 0 to 9 and an empty body, leaving no effect behind.
     */
    void spin() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    void idle() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    void countToTen() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    void busyLoop() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    void emptyLoop() {
        for(int index = 0; index < 10; index = index + 1) {
            //No-op
        }

    }

    /**
     * The argument array is ignored; it prints Hello and a line break to standard output.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
}
