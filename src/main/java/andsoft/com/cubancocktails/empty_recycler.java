/*
 * Activity that only displays the activity_empty_recycler layout and has no logic of its own.
 */
package andsoft.com.cubancocktails;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class empty_recycler extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_recycler);
    }


}
