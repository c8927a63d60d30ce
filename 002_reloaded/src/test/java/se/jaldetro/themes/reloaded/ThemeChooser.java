package se.jaldetro.themes.reloaded;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Stands for the theme chooser, the host that loads this theme package (no registry serves it):
 * it reads the theme's title, preview, wallpaper and lock-screen wallpaper through the ids of R,
 * prints the title and writes the preview to target/preview.png. Run with
 * {@code mvn -q -pl 002_reloaded -am test -Dtest=ThemeChooser}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeChooser {

    @Test
    public void choose() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String title = res.getString(R.string.semc_theme_title);
        Bitmap preview = BitmapFactory.decodeResource(res, R.drawable.semc_theme_preview);
        Bitmap wallpaper = BitmapFactory.decodeResource(res, R.drawable.semc_theme_wallpaper);
        Bitmap lockscreen = BitmapFactory.decodeResource(res, R.drawable.semc_theme_lockscreen_wallpaper);
        System.out.println("theme: " + title);
        System.out.println("wallpaper " + wallpaper.getWidth() + "x" + wallpaper.getHeight()
                + ", lock-screen wallpaper " + lockscreen.getWidth() + "x" + lockscreen.getHeight()
                + ", preview " + preview.getWidth() + "x" + preview.getHeight());
        File out = new File("target/preview.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            preview.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("preview written to " + out.getAbsolutePath());
    }
}
