/*
 * A single eager instance with a private constructor holds references that other code shares: an
 * extension context, an ad view and the main activity. sendMainTouchEvent works only once
 * main_activity is set. It walks that activity's window view tree, collects every view whose
 * on-screen visible rectangle contains the touch point, and replays the event on them.
 */
package ane.globalgear.adx;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

class MyApplication {

    public MyFREContext myCont;
    public AdView adViewBanner;
    public Activity main_activity;
    private static final MyApplication instance = new MyApplication();
    private MyApplication() {}
    public static MyApplication getInstance() { return instance; }

    public void sendMainTouchEvent(MotionEvent ev) {
        if (main_activity != null) {
            ViewGroup root_view = (ViewGroup) main_activity.getWindow().getDecorView();
            ArrayList<View> hit_touch_views = new ArrayList<View>();
            checkTouchChild(root_view, hit_touch_views, ev);
            boolean touched = false;
            System.out.println("hit_touch_views.size():" + hit_touch_views.size());
            // The list is walked from its end while cnt is above zero, so the entry at index 0 is
            // not replayed. performClick is tried only when onTouchEvent returns false.
            int cnt = hit_touch_views.size() - 1;
            while(cnt > 0) {
                System.out.println("AIR側:cnt:" + cnt);
                View target = hit_touch_views.get(cnt);
                if (target.onTouchEvent(ev)) {
                    touched = true;
                    System.out.println("AIR側タッチ反応ありましたその１！！");
                } else if (target.performClick()) {
                    touched = true;
                    System.out.println("AIR側タッチ反応ありましたその２！！");
                }
                cnt--;
            }
        }
    }

    // タッチ位置に重なるビューを再帰的に集める
    private void checkTouchChild(ViewGroup target, ArrayList<View> list, MotionEvent ev) {
        float touch_x = ev.getX();
        float touch_y = ev.getY();

        // Collection is pre-order: a hit parent is added before its descendants, and recursion
        // happens even when the parent itself is not hit.
        for (int i = 0; i < target.getChildCount() ; i++) {
            try {
                ViewGroup child = (ViewGroup)target.getChildAt(i);
                Rect rect = new Rect();
                child.getGlobalVisibleRect(rect);
                if (rect.left <= touch_x && rect.right >= touch_x && rect.top <= touch_y
                        && rect.bottom >= touch_y) {
                    list.add(child);
                }
                System.out.println("再起処理！！！中を見る！！");
                checkTouchChild(child, list, ev);
            } catch(ClassCastException cce) {
                View child = target.getChildAt(i);
                Rect rect = new Rect();
                child.getGlobalVisibleRect(rect);
                if (rect.left <= touch_x && rect.right >= touch_x && rect.top <= touch_y
                        && rect.bottom >= touch_y) {
                    list.add(child);
                }
            } catch(Exception e) { }
        }
    }
}
