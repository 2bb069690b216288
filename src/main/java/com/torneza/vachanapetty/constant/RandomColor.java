/*
 * Returns one of fifteen fixed colours, picked uniformly at random on each call. A number from 1
 * to 15 is drawn and mapped through a switch to a hex colour string, and Color.parseColor turns
 * that string into a packed ARGB int that views and paints accept.
 */
package com.torneza.vachanapetty.constant;

import android.graphics.Color;

public class RandomColor {

    public static int randomColor(){

        int randomColor;
        // Math.random() is below 1, so random ranges 1 to 15.
        int random =  (int) (Math.random() * 15) + 1;

        // For example, Math.random() = 0.0 gives 0 + 1 = 1, the first case, and 0.99 gives (int)
        // 14.85 + 1 = 15, the last. Each case is equally likely.
        switch (random){

            case 1:
                // Six-digit strings parse to fully opaque colours.
                randomColor = Color.parseColor("#ff5252");
                break;
            case 2:
                randomColor = Color.parseColor("#E74292");
                break;
            case 3:
                randomColor = Color.parseColor("#01CBC6");
                break;
            case 4:
                randomColor = Color.parseColor("#BB2CD9");
                break;
            case 5:
                randomColor = Color.parseColor("#8B78E6");
                break;
            case 6:
                randomColor = Color.parseColor("#00CCCD");
                break;
            case 7:
                randomColor = Color.parseColor("#1287A5");
                break;
            case 8:
                randomColor =  Color.parseColor("#EA7773");
                break;
            case 9:
                randomColor = Color.parseColor("#F5BCBA");
                break;
            case 10:
                randomColor = Color.parseColor("#F4C724");
                break;
            case 11:
                randomColor = Color.parseColor("#10A881");
                break;
            case 12:
                randomColor = Color.parseColor("#0A79DF");
                break;
            case 13:
                randomColor = Color.parseColor("#25CCF7");
                break;
            case 14:
                randomColor = Color.parseColor("#FF4848");
                break;
            case 15:
                randomColor = Color.parseColor("#75DA8B");
                break;
            default:
                randomColor = Color.parseColor("#ff5252");
                break;

        }

        // The result is an int colour, not a resource id.
        return randomColor;
    }


}
