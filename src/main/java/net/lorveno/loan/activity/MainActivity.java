/*
 * Shows HomeFragment across the whole content area and turns the status bar white.
 */
package net.lorveno.loan.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.lorveno.loan.fragment.HomeFragment;
import net.lorveno.loan.utils.StatusBarUtils;

/**
 * The launcher screen: it shows the home screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Only on first creation: on a recreate the fragment manager restores the old fragment,
        // and adding another here would stack a second one.
        if(savedInstanceState == null){
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,new HomeFragment()).commit();
        }

        StatusBarUtils.setStatusBarWhite(this);
    }
}
