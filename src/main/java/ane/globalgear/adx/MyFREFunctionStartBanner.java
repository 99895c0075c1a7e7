/*
 * Shows the banner ad view at a vertical position derived from the display and standard sizes held
 * on MyFREContext. It compares the display's height-to-width ratio with the standard layout's and
 * turns that into an offset y_sa. It then calls banner_start with x 0 and width 640, at the top or
 * near the bottom of the standard height. Errors return as text; success returns null.
 */
package ane.globalgear.adx;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class MyFREFunctionStartBanner implements FREFunction {

 	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		MyFREContext myCont = (MyFREContext) context;
		System.out.println(this.getClass().getName() + ":call");
		try{
			if (myCont.adViewBanner != null)
			{
				System.out.println("バナー表示します!!!");

				//座標調整
				float y_sa    = 0;
				float check_sa = 0;
				// When the display is relatively wider than the standard layout, check_sa stays 0,
				// so the overHeight-based offset below is always chosen.
				if (myCont.displayHeight / myCont.displayWidth < myCont.stdHeight / myCont.stdWidth ){
					//横長端末の場合
					System.out.println("横長端末");
				}else{
					//縦長端末の場合
					System.out.println("縦長端末");
					// This is the display height scaled to the standard width. For example, a
					// 960x1920 display with stdWidth 640 gives 2 * 640 = 1280, which reaches 1160
					// and fixes y_sa at 100.
					check_sa = myCont.displayHeight / myCont.displayWidth * myCont.stdWidth;
				}
				if (check_sa >= 1160)        y_sa = 100;
				else y_sa = myCont.overHeight / myCont.flash1pxToJava / 2 ;

				System.out.println("stdHeight="+  myCont.stdHeight);
				System.out.println("overHeight="+   myCont.overHeight );
				System.out.println("flash1pxToJava="+  myCont.flash1pxToJava);
				System.out.println("check_sa="+  check_sa);
				System.out.println("y_sa="+  y_sa);
				// Any bannerDotti other than "top" selects the bottom position, which is stdHeight
				// - 100 shifted down by y_sa; the top position is shifted up by y_sa.
				if (myCont.bannerDotti.equals("top"))  myCont.banner_start(myCont.adViewBanner,  0,  0 - y_sa, 640);
				else  myCont.banner_start(myCont.adViewBanner,  0, myCont.stdHeight - 100 + y_sa , 640);
			}else{
				System.out.println("インスタンスないのでバナー表示できません");
			}
		}catch(Exception e){
			try {
				return FREObject.newObject(e.toString());
			} catch (FREWrongThreadException e1) { }
		}
		return null;
	}





}
