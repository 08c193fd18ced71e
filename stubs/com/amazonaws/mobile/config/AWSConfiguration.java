// Stand-in for the AWS SDK configuration (not served here): reads the app's res/raw/awsconfiguration.json, when it
// has one, found by name as the SDK does; the AppSync stand-in takes its answers from system properties instead.
package com.amazonaws.mobile.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class AWSConfiguration {
    private final JSONObject json;

    public AWSConfiguration(Context context) {
        int id = context.getResources().getIdentifier("awsconfiguration", "raw", context.getPackageName());
        JSONObject config = new JSONObject();
        if (id != 0) {
            try (InputStream in = context.getResources().openRawResource(id); Scanner s = new Scanner(in, "UTF-8")) {
                config = new JSONObject(s.useDelimiter("\\A").hasNext() ? s.next() : "{}");
            } catch (Exception e) {
                throw new RuntimeException("Failed to read awsconfiguration.json", e);
            }
        }
        json = config;
    }
}
