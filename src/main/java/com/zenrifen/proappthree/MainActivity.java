/*
 * Activity that only inflates the activity_main layout; it holds no state and wires no listeners.
 */
package com.zenrifen.proappthree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
