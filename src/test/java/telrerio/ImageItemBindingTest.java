/*
 * Inflates ImageItemBinding with no parent, through an inflater themed with R.style.AppTheme. It
 * then checks that the binding's image field is the same view as the one with id img under its
 * root view.
 */
package telrerio;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.ar.canvas.painting.draw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageItemBindingTest {
    @Test
    public void inflatesTheCategoryImageItem() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ImageItemBinding binding = ImageItemBinding.inflate(LayoutInflater.from(context), null);
        assertSame(binding.image, binding.rootView.findViewById(R.id.img));
    }
}
