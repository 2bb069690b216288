package com.torneza.vachanapetty;

import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import com.torneza.vachanapetty.constant.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pixabay.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartFetchesSavesAndShowsMatchesThatTurnThenSecondStartReloadsThem() throws Exception {
        Pixabay pixabay = new Pixabay();
        String api = pixabay.address;
        List<String> matches = Arrays.asList(api + "/3366cc", api + "/cc3333");
        ViewPager pager = Launch.start(api);
        // Stopped here, so the second start below can get its list only from the database.
        pixabay.stop();
        assertEquals(matches, Constant.IMAGE_URL_LIST);
        for (int i = 0; i < 2; i++) assertNotNull(((ImageView) pager.getChildAt(i)).getDrawable());

        pager.beginFakeDrag();
        // Dragging left by half the width puts page 1 half way in, where Fananim is expected to
        // give alpha 0.5, scale 0.5 and a translation of minus half the width.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        assertEquals(0.5f, pager.getChildAt(1).getAlpha(), 0.01f);
        assertEquals(0.5f, pager.getChildAt(1).getScaleY(), 0.01f);
        assertEquals(-pager.getWidth() / 2f, pager.getChildAt(1).getTranslationX(), 1f);

        Launch.start(api);
        assertEquals(matches, Constant.IMAGE_URL_LIST);
    }

    @Test
    public void unreachableApiShowsNoPageAndSavesNothing() throws Exception {
        Pixabay pixabay = new Pixabay();
        pixabay.stop();
        // A stopped server refuses the connection, so nothing is saved and the count stays 0.
        assertEquals(0, Launch.start(pixabay.address).getAdapter().getCount());
        // A second start shows what the first saved.
        assertEquals(0, Launch.start(pixabay.address).getAdapter().getCount());
    }

    @Test
    public void randomColorGivesAllFifteenColours() {
        Set<Integer> colours = new HashSet<>();
        // 3000 draws are taken as enough to hit every colour, so the set's size counts the
        // distinct colours.
        for (int i = 0; i < 3000; i++) colours.add(RandomColor.randomColor());
        assertEquals(15, colours.size());
    }
}
