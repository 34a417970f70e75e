/*
 * Factory run by UserBaseInfo's synchronized lazy; each invoke builds a new UserBaseInfo, but the
 * lazy calls it only once.
 */
package app.jalderel.bridge5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserInfoFactory extends Lambda implements Function0 {

    public static final UserInfoFactory instance = new UserInfoFactory();

    @Override // Function0
    public Object invoke() {
        return new UserBaseInfo(null);
    }

    public UserInfoFactory() {
        super(0);
    }
}
