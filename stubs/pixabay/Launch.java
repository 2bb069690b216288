// The start, not a test: launches the app against the Pixabay stand-in in Robolectric, standing in
// for the phone, and prints each page. Run: mvn -q test -Dtest=Launch [-Dcatalogue=FILE]
package pixabay;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import com.torneza.vachanapetty.*;
import com.torneza.vachanapetty.constant.Constant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Pixabay pixabay = new Pixabay();
        ViewPager pager = start(pixabay.address);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            System.out.printf("%s %dx%d #%06X%n", Constant.IMAGE_URL_LIST.get(i), page.getDrawable().getIntrinsicWidth(),
                    page.getDrawable().getIntrinsicHeight(), ((ColorDrawable) page.getBackground()).getColor() & 0xFFFFFF);
        }
        pixabay.stop();
    }

    // Gives the pages, one child of the pager each, and their pictures 2 s to load.
    public static ViewPager start(String api) throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.torneza.vachanapetty");
        ViewPager pager = Robolectric.buildActivity(MainActivity.class, intent.setData(Uri.parse(api)))
                .setup().get().findViewById(R.id.pager);
        for (int tries = 0; tries < 40; tries++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            pager.setOffscreenPageLimit(pager.getAdapter().getCount());
        }
        return pager;
    }
}
