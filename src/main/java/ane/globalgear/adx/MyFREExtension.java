/*
 * Connects the extension to the runtime through one context held in a static field. createContext
 * builds it on the first call and returns that same instance on every later call, whatever type is
 * passed. The other callbacks only log.
 */
package ane.globalgear.adx;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MyFREExtension implements FREExtension
{
	public static MyFREContext context ;

	@Override
	public FREContext createContext(String type) 
	{
		System.out.println(getClass().getName() +
				":createContext START");
		
		if ( context == null )
		{
			System.out.println(getClass().getName() +
					":createContext context NEW-1!!");
			
			context = new MyFREContext() ;
			
			System.out.println(getClass().getName() +
					":createContext context NEW-2!!");
		}

		System.out.println(getClass().getName() +
				":createContext END");
		
		return context ;

	}

	@Override
	public void dispose() {
		System.out.println(getClass().getName() +
				":dispose");
	}

	@Override
	public void initialize() {
		System.out.println(getClass().getName() +
				":initialize");
	}

}
