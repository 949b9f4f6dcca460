/*
 * Starts the About Us screen and checks the app name and a version line built from the version
 * name 1.0.0.
 */
package com.lanvatra.renrenzhuan.ui.aboutus;

import android.view.View;

import com.lanvatra.renrenzhuan.AppTestCase;
import com.lanvatra.renrenzhuan.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AboutUsActivityTest extends AppTestCase {

    @Test
    public void showsAppNameAndVersionName() {
        View root = start(AboutUsActivity.class).getWindow().getDecorView();
        assertEquals("人人赚", text(root, R.id.tv_about_us_app_name));
        assertEquals("版本号：1.0.0", text(root, R.id.tv_about_us_version));
    }
}
