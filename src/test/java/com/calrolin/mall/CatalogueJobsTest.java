package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calrolin.mall.mvp.ui.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CatalogueJobsTest extends JobTestBase {

    private Intent screen(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    @Test
    public void searchByKeyword() {
        returningUser("13800000000");
        phone.start(screen(SearchActivity.class, "platform", "1"));
        System.out.println("TEXTS1 " + phone.texts());
        type(R.id.et_keyword, "家居");
        phone.click(R.id.tv_search);
        System.out.println("TEXTS2 " + phone.texts());
        System.out.println("HIST " + backend.user("13800000000").searchHistory);
    }
}
