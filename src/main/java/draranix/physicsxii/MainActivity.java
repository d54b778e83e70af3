package draranix.physicsxii;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Names the log tag of chap1a and PHYnumericals. Nothing opens it.
 */
public class MainActivity extends AppCompatActivity {
}
