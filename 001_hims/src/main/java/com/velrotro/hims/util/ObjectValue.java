/*
 * Converts any object to a string, double or int by parsing its toString text, and never throws on
 * bad input. The boxed variants return null when the input is null or unparsable, while the
 * primitive variants return 0 instead.
 */
package com.velrotro.hims.util;

public class ObjectValue {

    public static String getStringValue(Object o){
        if(o == null){
            return "";
        }
        return o.toString();
    }

    public static Double getDoubleValue(Object o){
        if(o == null)
            return null;
        try{
            return Double.parseDouble(String.valueOf(o));
        }
        catch(Exception e){
            
        }
        return null;
    }
    public static double get_doubleValue(Object o){
        if(o == null)
            return 0;
        try{
            return Double.parseDouble(o.toString());
        }
        catch(Exception e){

        }
        return 0.00;
    }

    public static Integer getIntegerValue(Object o){
        if(o == null)
            return null;
        synchronized(o){
            try{
                String data = o.toString();
                if(data.contains(".")){
                    // Only trailing zeros after the dot are stripped, so "12.00" becomes "12" and
                    // parses, but "12.5" keeps its dot and parseInt fails, giving null.
                    data = data.replaceAll("\\.0+$", "");
                }
                try{
                    return Integer.parseInt(data);
                }
                catch(Exception e){

                }
            }
            catch(Exception e){

            }
            return null;
        }
    }

    public static int get_intValue(Object o){
        if(o == null)
            return 0;
        synchronized(o){
            try{
                String data = o.toString();
                if(data.contains(".")){
                    data = data.replaceAll("\\.0+$", "");
                }
               return Integer.parseInt(data);
            }
            catch(Exception e){
                // Unparsable text, such as "12.5", prints the stack trace and falls through to 0.
                e.printStackTrace();
            }
            return 0;
        }
    }
}
