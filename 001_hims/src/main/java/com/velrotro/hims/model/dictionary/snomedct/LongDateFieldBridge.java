/*
 * Hibernate Search two-way bridge that stores a LongDateCompositeId in one index field and
 * rebuilds it from that field. objectToString writes the id, a '#', then the DateBridge text of
 * effectiveTime. For example, id 42 gives "42#" followed by the date text. get splits the stored
 * text at the first '#', so the two methods must keep the same layout.
 */
package com.velrotro.hims.model.dictionary.snomedct;

import java.util.Date;

import org.apache.lucene.document.Document;
import org.hibernate.search.bridge.LuceneOptions;
import org.hibernate.search.bridge.TwoWayFieldBridge;
import org.hibernate.search.bridge.builtin.DateBridge;

public class LongDateFieldBridge  implements TwoWayFieldBridge {

    private final static char SEPARATOR = '#';
    DateBridge dateBridge = new DateBridge();

    @Override
    public Object get( String name, Document document ) {
        String next = document.get( name );
        // A long's decimal text has no '#', so the first '#' always ends the id part. Stored text
        // without any '#' makes indexOf return -1, and substring then throws.
        final int separatorIndex = next.indexOf( SEPARATOR );
        Long codeActe = Long.valueOf( next.substring( 0, separatorIndex ) );

        // The date text runs from just after the separator to the end and is parsed back by the
        // same DateBridge instance that wrote it.
        Date theDate = (Date) dateBridge.stringToObject( next.substring( separatorIndex + 1, next.length() ) );
        LongDateCompositeId id = new LongDateCompositeId() ;
        id.setId(codeActe);
        id.setEffectiveTime(theDate);
        return id;
    }

    @Override
    public String objectToString( Object value ) {
        LongDateCompositeId id = (LongDateCompositeId) value;
        return id.getId() + String.valueOf( SEPARATOR ) + dateBridge.objectToString(id.getEffectiveTime() );
    }

    @Override
    public void set( String name, Object value, Document document, LuceneOptions luceneOptions ) {
        // A null value skips objectToString. It is replaced by the configured null token if there
        // is one, and otherwise null goes straight to addFieldToDocument.
        String indexedString = value == null ? null : objectToString( value );
        if ( indexedString == null && luceneOptions.indexNullAs() !=  null ) {
            indexedString = luceneOptions.indexNullAs();
        }
        luceneOptions.addFieldToDocument( name, indexedString, document );       
    }
}
