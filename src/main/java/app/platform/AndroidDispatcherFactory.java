package app.platform;

import a5.c_2;
import a5.e_2;

public class AndroidDispatcherFactory extends u4.b_2
{

    public final @Override
    e_2 b()
    {
        Integer integer = SdkVersion.sdkInt;
        boolean flag;
        // An unknown SDK version counts as a recent one
        if ((flag = integer == null ? true : ((Integer) (integer)).intValue() >= 34))
        {
            return new b5.a_2();
        } else
        {
            return new c_2();
        }
    }
}
