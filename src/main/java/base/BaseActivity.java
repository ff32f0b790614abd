package base;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /** Back presses go to the callback while this activity is started. */
    public void addBackPressedCallback(OnBackPressedCallback callback) {
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
