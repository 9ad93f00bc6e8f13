package com.rallavex.products.userauthentication.configuration.generated.reporting;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "reporting-dataset", namespace = "http://rallavex.com/products/userauthentication/reporting/configuration", propOrder = {"type", "generation"})
public class ReportingDataset {

    @XmlElement(required = true, defaultValue = "row-data")
    @XmlSchemaType(name = "NCName")
    protected DatasetType type;
    @XmlElement(required = true)
    protected Generation generation;
    @XmlAttribute(name = "identifier")
    protected String identifier;

    public DatasetType getType() {
        return this.type;
    }

    public void setType(DatasetType datasetType) {
        this.type = datasetType;
    }

    public Generation getGeneration() {
        return this.generation;
    }

    public void setGeneration(Generation generation) {
        this.generation = generation;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"byQuery", "byCustom"})
    public static class Generation {

        @XmlElement(name = "by-query", namespace = "http://rallavex.com/products/userauthentication/reporting/configuration")
        protected ByQuery byQuery;
        @XmlElement(name = "by-custom", namespace = "http://rallavex.com/products/userauthentication/reporting/configuration")
        protected GenericFactory byCustom;

        /**
         * Gets the value of the byQuery property.
         * 
         * @return
         *     possible object is
         *     {@link ByQuery }
         *     
         */
        public ByQuery getByQuery() {
            return byQuery;
        }

        /**
         * Sets the value of the byQuery property.
         * 
         * @param value
         *     allowed object is
         *     {@link ByQuery }
         *     
         */
        public void setByQuery(ByQuery value) {
            this.byQuery = value;
        }

        /**
         * Gets the value of the byCustom property.
         * 
         * @return
         *     possible object is
         *     {@link GenericFactory }
         *     
         */
        public GenericFactory getByCustom() {
            return byCustom;
        }

        /**
         * Sets the value of the byCustom property.
         * 
         * @param value
         *     allowed object is
         *     {@link GenericFactory }
         *     
         */
        public void setByCustom(GenericFactory value) {
            this.byCustom = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dataMap", "binDefinition", "query"})
        public static class ByQuery {

            @XmlElement(name = "data-map", namespace = "http://rallavex.com/products/userauthentication/reporting/configuration", required = true)
            protected DataMap dataMap;
            @XmlElement(name = "bin-definition", namespace = "http://rallavex.com/products/userauthentication/reporting/configuration")
            protected BinDefinition binDefinition;
            @XmlElement(namespace = "http://rallavex.com/products/userauthentication/reporting/configuration", required = true)
            protected String query;

            /**
             * Gets the value of the dataMap property.
             * 
             * @return
             *     possible object is
             *     {@link DataMap }
             *     
             */
            public DataMap getDataMap() {
                return dataMap;
            }

            /**
             * Sets the value of the dataMap property.
             * 
             * @param value
             *     allowed object is
             *     {@link DataMap }
             *     
             */
            public void setDataMap(DataMap value) {
                this.dataMap = value;
            }

            /**
             * Gets the value of the binDefinition property.
             * 
             * @return
             *     possible object is
             *     {@link BinDefinition }
             *     
             */
            public BinDefinition getBinDefinition() {
                return binDefinition;
            }

            /**
             * Sets the value of the binDefinition property.
             * 
             * @param value
             *     allowed object is
             *     {@link BinDefinition }
             *     
             */
            public void setBinDefinition(BinDefinition value) {
                this.binDefinition = value;
            }

            /**
             * Gets the value of the query property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getQuery() {
                return query;
            }

            /**
             * Sets the value of the query property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setQuery(String value) {
                this.query = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"queryColumn"})
            public static class BinDefinition {

                @XmlElement(name = "query-column", namespace = "http://rallavex.com/products/userauthentication/reporting/configuration", required = true)
                protected String queryColumn;

                /**
                 * Gets the value of the queryColumn property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getQueryColumn() {
                    return queryColumn;
                }

                /**
                 * Sets the value of the queryColumn property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setQueryColumn(String value) {
                    this.queryColumn = value;
                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"entry"})
            public static class DataMap {

                @XmlElement(namespace = "http://rallavex.com/products/userauthentication/reporting/configuration", required = true)
                protected List<QueryColumnMap> entry;

                /**
                 * Gets the value of the entry property.
                 * 
                 * 
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the entry property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getEntry().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link QueryColumnMap }
                 * 
                 * 
                 */
                public List<QueryColumnMap> getEntry() {
                    if (entry == null) {
                        entry = new ArrayList<QueryColumnMap>();
                    }
                    return this.entry;
                }

            }

        }

    }

}
