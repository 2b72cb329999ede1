/*
 * Shows the coin balance and a button that plays the rewarded Unity video. The balance is read
 * again from the "Mykoin" preferences in every onResume, falling back to MainActivity.koin when
 * nothing is stored. Coins paid while the screen was hidden therefore appear when it returns.
 */
package com.norvofen.new_kine_master_2020.addons;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;

public class profil extends AppCompatActivity {

    /**
     * Set in onCreate, which always runs before onResume, so it is non-null when the balance is
     * written.
     */
    TextView koinText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profil);

        koinText = findViewById(R.id.koin);
        // The one place that shows the rewarded video; MainActivity's listener pays for it.
        findViewById(R.id.reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnityAds.show(profil.this, getString(R.string.reward_placement));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read each time the screen comes to the front, from where MainActivity stores it.
        koinText.setText(String.valueOf(getSharedPreferences("Mykoin", Context.MODE_PRIVATE).getInt("koin", MainActivity.koin)));
    }
}
