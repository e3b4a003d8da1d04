package com.melvatra.ireading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.feature.login.info.CropImageActivity;
import com.melvatra.lib.crop.CropIwaView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** A person's avatar choice: a picture of the test's own from the gallery, cropped on the crop screen. */
public final class AvatarPick {
    private static File cropped;

    private AvatarPick() {
    }

    /** A WIDTH x HEIGHT PNG picture (left half blue, right half orange) in the app's cache, as the gallery hands it out. */
    public static Uri picture(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x1979FF));
        g.fillRect(0, 0, width / 2, height);
        g.setColor(new Color(0xFF9A1F));
        g.fillRect(width / 2, 0, width - width / 2, height);
        g.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery-" + width + "x" + height + ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /**
     * Answers the image picker HOST has just opened with PICTURE, then, on the crop screen it opens,
     * waits for the picture to show and taps 完成, and hands the crop's result back to HOST.
     */
    public static void cropInto(Activity host, Uri picture) throws Exception {
        ShadowActivity shadow = shadowOf(host);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

        ShadowActivity.IntentForResult toCrop = shadow.getNextStartedActivityForResult();
        assertNotNull("the crop screen opens", toCrop);
        ActivityController<CropImageActivity> controller = Robolectric.buildActivity(CropImageActivity.class, toCrop.intent).setup();
        CropImageActivity crop = controller.get();
        CropIwaView view = crop.findViewById(R.id.imageView);
        Field bitmap = CropIwaView.class.getDeclaredField("bitmap");
        bitmap.setAccessible(true);
        AppHost.idleUntil(() -> {
            try {
                return bitmap.get(view) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        crop.findViewById(R.id.submitView).performClick();
        AppHost.idleUntil(crop::isFinishing);
        ShadowActivity cropShadow = shadowOf(crop);
        assertEquals(Activity.RESULT_OK, cropShadow.getResultCode());
        Uri saved = cropShadow.getResultIntent().getParcelableExtra("uri");
        cropped = new File(saved.getPath());
        controller.pause().stop().destroy();
        shadow.receiveResult(toCrop.intent, cropShadow.getResultCode(), cropShadow.getResultIntent());
    }

    /** Checks that HEAD_PIC, a file URL of the server stand-in, serves the last cropped picture: a square PNG. */
    public static void assertServesCrop(String headPic) throws Exception {
        byte[] served;
        try (InputStream in = new URL(headPic).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), served);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getPath(), size);
        assertEquals(size.outWidth, size.outHeight);
    }
}
