// Stand-in for Play Integrity's IntegrityManager and the Play Store service behind it: the token it gives is
// computed from the request and the app asking; without the Play Store installed the request fails.
package com.google.android.play.core.integrity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import tasks.Task;
import tasks.TaskImpl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class IntegrityManager {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    private final Context context;

    IntegrityManager(Context context) {
        this.context = context;
    }

    public Task requestIntegrityToken(IntegrityTokenRequest request) {
        TaskImpl task = new TaskImpl();
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            task.setException(new Exception("Play Store not installed: no integrity token"));
            return task;
        }
        // Play Integrity's token is an encrypted, signed verdict made by Google's servers; this
        // stub's token is the URL-safe Base64 of plain JSON, a dot, then its SHA-256 digest,
        // readable by anyone.
        String payload = "{\"nonce\":\"" + request.nonce + "\",\"cloudProjectNumber\":" + request.cloudProjectNumber
                + ",\"packageName\":\"" + context.getPackageName() + "\",\"timestampMillis\":"
                + System.currentTimeMillis() + "}";
        byte[] bytes = payload.getBytes(StandardCharsets.UTF_8);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            task.setResult(new IntegrityTokenResponse(
                    Base64.encodeToString(bytes, FLAGS) + "." + Base64.encodeToString(digest, FLAGS)));
        } catch (NoSuchAlgorithmException e) {
            task.setException(e);
        }
        return task;
    }
}
