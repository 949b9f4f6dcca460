/*
 * Builds focusable popup windows from a layout resource, with sizes given in dp. The Builder
 * collects the context, layout and size, and build inflates the layout and hands it to
 * PopupWindow. Width and height default to WRAP_CONTENT, and sizes that are set explicitly are
 * converted to pixels at once.
 */
package com.lanvatra.renrenzhuan.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.lanvatra.renrenzhuan.util.SizeUtils;

public class CustomPopupWindow extends PopupWindow {

    private CustomPopupWindow(Builder builder) {
        // The layout is inflated with no parent, and the final true makes the popup focusable.
        super(LayoutInflater.from(builder.mContext).inflate(builder.mContentViewId, null),
                builder.mWidth, builder.mHeight, true);
        setOutsideTouchable(true);
        //透明背景，点击外部时消失
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Looks ids up inside the inflated content, so child views can be reached right after build.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return getContentView().findViewById(id);
    }

    public static class Builder {
        private Context mContext;
        private int mContentViewId;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * There is no default layout: building without calling this passes id 0, and inflation
         * then throws.
         */
        public Builder contentView(@LayoutRes int contentViewId) {
            mContentViewId = contentViewId;
            return this;
        }

        /**
         * Takes dp, so width(100) at density 3 stores 300 px and replaces WRAP_CONTENT.
         */
        public Builder width(int dp) {
            mWidth = SizeUtils.dp2px(dp);
            return this;
        }

        public Builder height(int dp) {
            mHeight = SizeUtils.dp2px(dp);
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
