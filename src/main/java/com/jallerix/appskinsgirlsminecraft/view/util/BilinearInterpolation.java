package com.jallerix.appskinsgirlsminecraft.view.util;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Clase encargada de redimensionar las imagenes mediante interpolación bilineal
 * Se actualizan los pixeles X e Y
 */
public class BilinearInterpolation {

    /**
     * Fills every pixel of dst from src and returns the same dst; the sizes come from the two
     * bitmaps, and both must be at least 2 pixels wide and high for the neighbour reads.
     */
    public Bitmap resize(Bitmap src, Bitmap dst) {

        float xRatio, yratio;
        int pixelStroke = 0, pixelMiddle = 0;
        float ycratio1 = 0.0f, ycRatio2 = 0.0f, xcratio1 = 0.0f, xcRatio2 = 0.0f, xt, yt;

        int xTopLeft, yTopLeft, rgbTopLeft;
        int rgbTopRight;
        int rgbBottomLeft;
        int rgbBottomRight;

        int srcHeight = src.getHeight();
        int srcWidth = src.getWidth();
        int dstHeight = dst.getHeight();
        int dstWidth = dst.getWidth();


        //Se realiza la operación de ratio del nuevo bitmap y el actual
        xRatio = ((float) dstWidth / srcWidth);
        // Scale factor from source to destination; for example 64 to 128 gives 2.0, so destination
        // x=3 maps to source 1.5.
        yratio = (float) dstHeight / (float) srcHeight;

        //Se ejecuta un for el cual es recorrido sobre los pixeles correspondientes a la X
        for (int x = 0; x < dstWidth; x++) {
            xt = x / xRatio;
            //Se realiza la operación del nuevo pixel para X
            xTopLeft = (int) xt;
            // Clamps the left column so xTopLeft+1 is still inside src; at the last column the
            // weight then reaches 1 and the right neighbour is used fully.
            if (xTopLeft >= srcWidth - 1) {
                xTopLeft--;
            }
            // The weights are only updated when xt lies within one pixel of xTopLeft; otherwise
            // the values from the previous column are kept.
            if (xt<=xTopLeft+1) {
                xcratio1 = xt-xTopLeft;
                xcRatio2 = (1.0f) - xcratio1;
            }
            // Remembers the previous source row so the horizontal blends can be reused while
            // walking down the column.
            int lastTopLefty = Integer.MIN_VALUE;
            for (int y = 0; y < dstHeight; y++) {
                yt = y / yratio;
                //Cuando se encuentran los pixeles de X se encontrará los de Y
                yTopLeft = (int) yt;
                if (yTopLeft >= srcHeight - 1) {
                    yTopLeft--;
                }
                // Moving down exactly one source row: the old bottom blend becomes the new top, so
                // only the new bottom row is read.
                if (lastTopLefty == yTopLeft - 1) {
                    pixelStroke = pixelMiddle;

                    //Se determina el pixel inferior izquierdo y derecho del actual
                    rgbBottomLeft = src.getPixel(xTopLeft, yTopLeft + 1);
                    rgbBottomRight = src.getPixel(xTopLeft+1, yTopLeft + 1);

                    //Se determina el pixel medio de los pixeles inferiores izquierdo y derecho junto el ratio de X
                    pixelMiddle = Color.argb((int)(Color.alpha(rgbBottomLeft)*xcRatio2+Color.alpha(rgbBottomRight)*xcratio1),
                            (int) (Color.red(rgbBottomLeft) * xcRatio2 + Color.red(rgbBottomRight) * xcratio1),
                            (int) (Color.green(rgbBottomLeft) * xcRatio2 + Color.green(rgbBottomRight) * xcratio1),
                            (int) (Color.blue(rgbBottomLeft) * xcRatio2 + Color.blue(rgbBottomRight) * xcratio1));


                } else if (lastTopLefty != yTopLeft) {
                    //Se determina los pixeles superior izquierdo y derecho del actual
                    rgbTopLeft = src.getPixel(xTopLeft, yTopLeft);
                    rgbTopRight = src.getPixel(xTopLeft + 1, yTopLeft);

                    //Se determina el pixel Trazo del pixel superior izquierdo y derecho junto el ratio X
                    pixelStroke = Color.argb(
                            (int)(Color.alpha(rgbTopLeft)*xcRatio2+Color.alpha(rgbTopRight)*xcratio1),
                            (int) (Color.red(rgbTopLeft) * xcRatio2 + Color.red(rgbTopRight) * xcratio1),
                            (int) (Color.green(rgbTopLeft) * xcRatio2 + Color.green(rgbTopRight) * xcratio1),
                            (int) (Color.blue(rgbTopLeft) * xcRatio2 + Color.blue(rgbTopRight) * xcratio1));

                    //Se determina el pixel inferior izquierdo y derecho del actual
                    rgbBottomLeft = src.getPixel(xTopLeft, yTopLeft + 1);
                    rgbBottomRight = src.getPixel(xTopLeft + 1, yTopLeft + 1);

                    //Se determina el pixel medio de los pixeles inferiores izquierdo y derecho junto el ratio de X
                    pixelMiddle = Color.argb(
                            (int)(Color.alpha(rgbBottomLeft)*xcRatio2+Color.alpha(rgbBottomRight)*xcratio1),
                            (int) (Color.red(rgbBottomLeft) * xcRatio2 + Color.red(rgbBottomRight) * xcratio1),
                            (int) (Color.green(rgbBottomLeft) * xcRatio2 + Color.green(rgbBottomRight) * xcratio1),
                            (int) (Color.blue(rgbBottomLeft) * xcRatio2 + Color.blue(rgbBottomRight) * xcratio1));

                }
                lastTopLefty = yTopLeft;

                // Vertical weight; for yt=1.5 and yTopLeft=1 it gives 0.5 for each row.
                if (yt<=yTopLeft+1) {
                    ycratio1 = yt - yTopLeft;
                    ycRatio2 = (1.0f) - ycratio1;
                }

                //Se asigna el pixel XY del dst y se castea la operación de Y con los pixeles medio y Trazo
                dst.setPixel(x, y, Color.argb((int)(Color.alpha(pixelStroke)*ycRatio2+Color.alpha(pixelMiddle)*ycratio1),
                        (int) (Color.red(pixelStroke) * ycRatio2 + Color.red(pixelMiddle) * ycratio1),
                        (int) (Color.green(pixelStroke) * ycRatio2 + Color.green(pixelMiddle) * ycratio1),
                        (int) (Color.blue(pixelStroke) * ycRatio2 + Color.blue(pixelMiddle) * ycratio1)));



            }
        }

        return dst;

    }
}
