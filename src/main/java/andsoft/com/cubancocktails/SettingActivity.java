/*
 * Standalone screen using the same activity_setting layout as MainActivity's settings dialog; it
 * binds the first switch but adds no listener or preference handling.
 */
package andsoft.com.cubancocktails;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Switch;

public class SettingActivity extends AppCompatActivity {
    Switch aSwitchSplashScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        aSwitchSplashScreen= findViewById(R.id.switch1);


    }
}
