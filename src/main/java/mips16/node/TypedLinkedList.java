package mips16.node;

import java.util.Collection;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * A LinkedList that passes every element added or set through its Cast, which checks the type and
 * makes the list's node the element's parent.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TypedLinkedList extends LinkedList
{
    private final Cast cast;

    public TypedLinkedList(Cast cast)
    {
        this.cast = cast;
    }

    @Override
    public boolean add(Object o)
    {
        return super.add(this.cast.cast(o));
    }

    /**
     * Copies the collection first, since a cast may take an element from the list it came from.
     */
    @Override
    public boolean addAll(Collection c)
    {
        Object[] elements = c.toArray();
        for(Object o : elements)
        {
            add(o);
        }
        return elements.length > 0;
    }

    @Override
    public ListIterator listIterator(int index)
    {
        final ListIterator i = super.listIterator(index);
        return new ListIterator()
        {
            public boolean hasNext()
            {
                return i.hasNext();
            }

            public Object next()
            {
                return i.next();
            }

            public boolean hasPrevious()
            {
                return i.hasPrevious();
            }

            public Object previous()
            {
                return i.previous();
            }

            public int nextIndex()
            {
                return i.nextIndex();
            }

            public int previousIndex()
            {
                return i.previousIndex();
            }

            public void remove()
            {
                i.remove();
            }

            public void set(Object o)
            {
                i.set(TypedLinkedList.this.cast.cast(o));
            }

            public void add(Object o)
            {
                i.add(TypedLinkedList.this.cast.cast(o));
            }
        };
    }
}
