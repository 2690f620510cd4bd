package support;

import androidx.appcompat.app.AppCompatActivity;

/** Another name of AppCompatActivity, the base of the app's activities. */
public abstract class ActivityRunner extends AppCompatActivity {
}
