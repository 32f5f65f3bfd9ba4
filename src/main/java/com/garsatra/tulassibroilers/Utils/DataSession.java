/*
 * Keeps one key/value map shared by every caller, since both the instance and the map are static.
 * getInstance creates each on first use. The other methods store, read and remove entries by any
 * object key.
 */
package com.garsatra.tulassibroilers.Utils;

import java.util.HashMap;

public class DataSession {
    private static DataSession session;
    private static HashMap<Object, Object> cSession;

    public static DataSession getInstance(){
        if(session==null){
            session = new DataSession();
        }
        if(cSession==null){
            cSession = new HashMap<Object, Object>();
        }

        return session;
    }

    public void removeAttribute(Object name){
        if(cSession.size()>0){
            cSession.remove(name);
        }
    }

    public void removeAll(){
        if(cSession.size()>0){
            cSession.clear();
        }
    }

    public HashMap<Object, Object> getSession(){
        // When no map exists yet, this returns a new empty map that is not kept, so entries put
        // into it are not seen by later calls.
        return cSession==null?new HashMap<Object, Object>():cSession;
    }

    public void setAttribute(Object name, Object value){
        if(cSession==null){
            cSession = new HashMap<Object, Object>();
        }
        cSession.put(name, value);
    }

    public Object getAttribute(Object name){
        return cSession.get(name);
    }
}
