/*
 * Holds the app's Resources in a singleton and loads asset files through its AssetManager, as a
 * Bitmap or as text. The public resources field must be assigned first; until then getDensity,
 * getResources and both static loaders throw a RuntimeException. Each loader opens the named
 * asset, reads it fully and closes the stream in a finally block, printing IOExceptions instead of
 * throwing them.
 */
package app.resource;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AppResources {

    public Resources resources;

    private AppResources() {
    	
    }

    /**
     * The instance is built when this holder class is first initialized.
     */
    public static final class SingletonHolder {
        public static AppResources instance = new AppResources();
    }

    public float getDensity() {
        if (null == resources) {
            throw new RuntimeException("ApplicationResource never inited.");
        }
        return resources.getDisplayMetrics().density;
    }
    
    public Resources getResources() {
        if (null == resources) {
            throw new RuntimeException("ApplicationResource never inited.");
        }
        return resources;
    }
    
    /**
    *
    * get image bitmap by a file name.
    */
   public static Bitmap loadBitmap(String asset) {

       AssetManager assetMgr = SingletonHolder.instance
                                           .getResources().getAssets();

       InputStream stream = null;
       Bitmap bitmap = null;

       try {
           stream = assetMgr.open(asset);
           // decodeStream yields null for undecodable data, so callers get null both then and
           // after an IOException.
           bitmap = BitmapFactory.decodeStream(stream);
       } catch (IOException e) {
           e.printStackTrace();
           bitmap = null;
       } finally {
           if(null != stream) {
               try {
                   stream.close();
               } catch (IOException e) {
                   e.printStackTrace();
               }
               stream = null;
           }
       }
       return bitmap;
   }
   public static String readAsset(String asset) {
       AssetManager assetMgr = SingletonHolder.instance
                                           .getResources().getAssets();

       InputStream stream  = null;
       BufferedReader in = null;
       String string = null;
       StringBuffer buffer = new StringBuffer();
       try {
           stream = assetMgr.open(asset);
           in = new BufferedReader(new InputStreamReader(stream));
           // readLine strips line endings, so lines "a" and "b" come back joined as "ab".
           while ((string = in.readLine()) != null) {
               buffer.append(string);
           }
       } catch (IOException e) {
           // Text read before the failure is still returned; an asset that fails to open gives an
           // empty string.
           e.printStackTrace();
       } finally {
           if(null != stream) {
               try {
                   stream.close();
               } catch (IOException e) {
                   e.printStackTrace();
               }
               stream = null;
           }
       }
       return buffer.toString();
   }
}
