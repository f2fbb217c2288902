package com.allen.app.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs {@link StartScreen} (the app under Robolectric with the backend
 * stand-in in-process) through JUnitCore; with native graphics where they load, so a PNG is written.
 *   mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.allen.app.run.RunApp
 */
public class RunApp {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        String arch = System.getProperty("os.arch");
        boolean nativeGraphics = !System.getProperty("os.name").toLowerCase().contains("linux")
                || arch.equals("amd64") || arch.equals("x86_64");
        Result r = new JUnitCore().run(nativeGraphics ? StartScreen.Native.class : StartScreen.class);
        for (Failure f : r.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
