// Opens the gallery to pick a new avatar picture; the result arrives through galleryLauncher.
package com.melvatra.ireading.feature.home.mine.profile;

import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument Kotlin function object (super(0) sets the arity), so Kotlin code can hold and
 * call it like a lambda.
 */
public final class OpenGalleryHandler extends Lambda<Unit> implements Function0<Unit> {
    public final UserProfileActivity activity;

    public OpenGalleryHandler(UserProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        this.activity.getGalleryLauncher().launch(intent);
        return Unit.INSTANCE;
    }
}
