package com.zenrifen.proappthree;

import android.os.Bundle;

import f.h_2;

public class MainActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates activity_main. No extras or launch logic are read here.
        setContentView(R.layout.activity_main);
    }
}
