// Stands in for the R8 name of androidx.appcompat.app.AppCompatActivity, the superclass of the
// app's activities; C() is its getSupportFragmentManager under the R8 name the callers use.
package d0.b.c;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class e extends AppCompatActivity {

    public FragmentManager C() {
        return getSupportFragmentManager();
    }
}
