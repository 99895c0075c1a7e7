/*
 * Shows the rectangle ad view at a position and width given by the caller, passing them unchanged
 * to rectan_start on MyFREContext. When the view is null it only logs. Errors return as text;
 * success returns null.
 */
package ane.globalgear.adx;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class MyFREFunctionStartRectan implements FREFunction  {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		MyFREContext myCont = (MyFREContext) context;
		System.out.println(this.getClass().getName() + ":call");
		try{
			if (myCont.adViewRectan != null)
			{
				System.out.println("レクタン表示します");
				// args needs three numbers, x, y and width; a missing or non-numeric one throws,
				// and its message is returned.
				float flashX = (float) args[0].getAsDouble();
				float flashY= (float) args[1].getAsDouble();
				float flashW= (float) args[2].getAsDouble();

				myCont.rectan_start(myCont.adViewRectan, flashX, flashY, flashW);
			}else{
				System.out.println("インスタンスないのでレクタン表示できません");
			}
		}catch(Exception e){
			try {
				return FREObject.newObject(e.toString());
			} catch (FREWrongThreadException e1) { }
		}
		return null;
	}




}
