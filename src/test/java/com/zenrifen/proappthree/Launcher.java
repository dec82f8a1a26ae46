package com.zenrifen.proappthree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.speech.tts.TextToSpeech;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as the system would, against the feed stand-in, and runs the steps in the system
 * property "steps", e.g. -Dsteps="wait 4; tap Live; back; shot": tap TEXT (a shown text or an id
 * name), back, wait SECONDS, shot. After each step it prints the screen's texts, what
 * text-to-speech last spoke and the intents that left the app, and writes target/screens/NN.png.
 * Once the app has closed, it says so and ends.
 * Run it with README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Launcher {
    @Test
    public void run() throws Exception {
        Device device = new Device();
        device.start(new Intent(device.app, SplashActivity.class));
        new File("target/screens").mkdirs();
        String[] steps = ("start; " + System.getProperty("steps", "")).split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            String argument = step.contains(" ") ? step.substring(step.indexOf(' ') + 1).trim() : "";
            if (step.startsWith("tap ")) {
                device.tap(argument);
            } else if (step.startsWith("wait ")) {
                device.waitSeconds(Double.parseDouble(argument));
            } else if (step.equals("back")) {
                device.back();
            }
            if (device.activities.isEmpty()) {
                System.out.println("== " + i + ": " + step + " [the app has closed]");
                return;
            }
            report(device, i, step);
        }
    }

    public void report(Device device, int index, String step) throws Exception {
        System.out.println("== " + index + ": " + step + " [" + device.top().getClass().getSimpleName() + "]");
        System.out.println("   " + String.join(" | ", device.texts()));
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (speech != null && shadowOf(speech).getLastSpokenText() != null) {
            System.out.println("   spoke: " + shadowOf(speech).getLastSpokenText());
        }
        for (Intent intent : device.leaving) {
            System.out.println("   left the app: " + intent);
        }
        device.leaving.clear();
        View screen = device.top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : device.roots()) {
            canvas.save();
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, screen.getHeight() - root.getHeight());
            root.draw(canvas);
            canvas.restore();
        }
        String file = String.format("target/screens/%02d.png", index);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + file);
    }
}
