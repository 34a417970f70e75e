// Stand-in for the JCE serialisation library (com.qq.taf.jce): the base of a tagged struct.
package com.qq.taf.jce;

import java.io.Serializable;

/** A struct that writes its fields by tag and reads them back by tag. */
public abstract class JceStruct implements Serializable {
    public abstract void writeTo(JceOutputStream out);

    public abstract void readFrom(JceInputStream in);
}
