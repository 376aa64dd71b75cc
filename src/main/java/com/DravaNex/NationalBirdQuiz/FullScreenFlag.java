/*
 * Builds one black, centre-fitting ImageView at runtime, fills it with a bitmap decoded from the
 * asset path in the extra "id", and makes it the whole content of a fullscreen window.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the asset image named by the extra "id" on the whole screen.
 */
public class FullScreenFlag extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        try {
            // The extra is a path inside assets, such as images/national_bird/great_bustard.jpg;
            // on an IOException the trace is printed and the view stays black.
            InputStream stream = getAssets().open(getIntent().getStringExtra("id"));
            image.setImageBitmap(BitmapFactory.decodeStream(stream));
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        setContentView(image);
    }
}
