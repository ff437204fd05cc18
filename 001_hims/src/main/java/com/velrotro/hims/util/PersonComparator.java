/*
 * Orders people case-insensitively by the joined text "last first(title)", so the last name leads.
 * A null part is joined as the word null.
 */
package com.velrotro.hims.util;

import com.velrotro.hims.model.personal.Person;

import java.util.Comparator;

public class PersonComparator implements Comparator<Person>
{
    @Override
    public int compare(Person o1, Person o2)
    {
        String person1Name = o1.getLastName() + " " + o1.getFirstName() + "(" + o1.getTitle() + ")";
        String person2Name = o2.getLastName() + " " + o2.getFirstName() + "(" + o2.getTitle() + ")";
        return person1Name.compareToIgnoreCase(person2Name);
    }
}
